/*
 * Defines a raw configuration string plus a tree of nested types: a page list holds items, each
 * item holds components, and each component pairs an id with one option of name, type and value.
 * Every type is a plain holder with public fields and matching accessors. Nothing in the file
 * parses aladdinConfig into the nested tree.
 */
package com.galnovex.tmyc.home.data.bean;

import java.util.List;

public class AladdinRO {

    /**
     * Stored as one unparsed String, separate from the nested types below.
     */
    public String aladdinConfig;

    public String getAladdinConfig() {
        return aladdinConfig;
    }

    public void setAladdinConfig(String aladdinConfig) {
        this.aladdinConfig = aladdinConfig;
    }

    /**
     * Root of the nested tree; pages stays null until set.
     */
    public static class AladdinPageRO {
        public List<AladdinItemRO> pages;

        public List<AladdinItemRO> getPages() {
            return pages;
        }

        public void setPages(List<AladdinItemRO> pages) {
            this.pages = pages;
        }
    }

    public static class AladdinItemRO {
        public List<AladdinComponentRO> components;

        public List<AladdinComponentRO> getComponents() {
            return components;
        }

        public void setComponents(List<AladdinComponentRO> components) {
            this.components = components;
        }
    }

    /**
     * Pairs an id with a single option object, which may be null when unset.
     */
    public static class AladdinComponentRO {
        public String id;
        public AladdinOptionRO option;

        public String getId() {
            return id;
        }

        public AladdinOptionRO getOption() {
            return option;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOption(AladdinOptionRO option) {
            this.option = option;
        }
    }

    /**
     * Leaf of the tree; value is kept as a String whatever type says.
     */
    public static class AladdinOptionRO {
        public String name;
        public String type;
        public String value;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
