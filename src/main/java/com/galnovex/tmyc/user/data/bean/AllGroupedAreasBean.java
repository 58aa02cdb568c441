/*
 * Serializable data holders for a grouped area list. The outer bean carries a flat list of the
 * shared Area type. The nested classes model a three-level tree: each AreasBean owns SubAreasBeanX
 * children, and each of those owns SubAreasBean leaves. Child entries carry a parentId next to
 * their own id, name and inner level. Each level's toString embeds its child list, so printing a
 * top-level entry prints its whole subtree.
 */
package com.galnovex.tmyc.user.data.bean;

import com.evlerel.common.data.Area;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder. Its areas list uses the common Area type rather than the nested AreasBean, so
 * the nested classes are never filled through this field.
 */
public class AllGroupedAreasBean implements Serializable {
    public List<Area> areas;

    public List<Area> getAreas() {
        return areas;
    }

    public void setAreas(List<Area> areas) {
        this.areas = areas;
    }


    /**
     * First tree level. subAreas holds the second-level entries, and this level has no parentId
     * field.
     */
    public static class AreasBean implements Serializable {
        public Integer areaId;

        public String areaName;

        public String areaInnerLevel;

        public List<SubAreasBeanX> subAreas;

        public Integer getAreaId() {
            return areaId;
        }

        public String getAreaInnerLevel() {
            return areaInnerLevel;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<SubAreasBeanX> getSubAreas() {
            return subAreas;
        }

        /**
         * The setter takes a primitive int while the field is a boxed Integer, so the value is
         * boxed on assignment. Calling it with a null Integer throws NullPointerException during
         * unboxing. A null id can only come from writing the public field directly.
         */
        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAreaInnerLevel(String areaInnerLevel) {
            this.areaInnerLevel = areaInnerLevel;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setSubAreas(List<SubAreasBeanX> subAreas) {
            this.subAreas = subAreas;
        }

        /**
         * subAreas is rendered through the List's own toString, which calls SubAreasBeanX.toString
         * for each child, so the output nests every level below this entry.
         */
        @Override
        public String toString() {
            return "AreasBean{" +
                    "areaId=" + areaId +
                    ", areaName='" + areaName + '\'' +
                    ", areaInnerLevel='" + areaInnerLevel + '\'' +
                    ", subAreas=" + subAreas +
                    '}';
        }

        /**
         * Second tree level. Its subAreas list holds the leaf entries.
         */
        public static class SubAreasBeanX implements Serializable {
            public Integer areaId;

            public String areaName;

            public String areaInnerLevel;
            /**
             * Primitive, unlike the boxed ids, so an entry whose parent was never set reads 0
             * rather than null.
             */
            public int parentId;
            public List<SubAreasBean> subAreas;

            public Integer getAreaId() {
                return areaId;
            }

            public String getAreaInnerLevel() {
                return areaInnerLevel;
            }

            public String getAreaName() {
                return areaName;
            }

            public int getParentId() {
                return parentId;
            }

            public List<SubAreasBean> getSubAreas() {
                return subAreas;
            }

            /**
             * As in AreasBean, the int parameter is boxed into the Integer field, so a null
             * argument fails on unboxing.
             */
            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setAreaInnerLevel(String areaInnerLevel) {
                this.areaInnerLevel = areaInnerLevel;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setSubAreas(List<SubAreasBean> subAreas) {
                this.subAreas = subAreas;
            }

            @Override
            public String toString() {
                return "SubAreasBeanX{" +
                        "areaId=" + areaId +
                        ", areaName='" + areaName + '\'' +
                        ", areaInnerLevel='" + areaInnerLevel + '\'' +
                        ", parentId=" + parentId +
                        ", subAreas=" + subAreas +
                        '}';
            }

            /**
             * Leaf level. It has no subAreas list, so the tree stops here.
             */
            public static class SubAreasBean {
                public Integer areaId;
                public String areaName;
                public String areaInnerLevel;
                /**
                 * Boxed here, unlike SubAreasBeanX.parentId, so an unset value stays null and
                 * getParentId can return null.
                 */
                public Integer parentId;

                public Integer getAreaId() {
                    return areaId;
                }

                public String getAreaInnerLevel() {
                    return areaInnerLevel;
                }

                public String getAreaName() {
                    return areaName;
                }

                public Integer getParentId() {
                    return parentId;
                }

                public void setAreaId(int areaId) {
                    this.areaId = areaId;
                }

                public void setAreaInnerLevel(String areaInnerLevel) {
                    this.areaInnerLevel = areaInnerLevel;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                /**
                 * The int parameter means this setter can never store null; only a direct field
                 * write can leave parentId null.
                 */
                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }

                @Override
                public String toString() {
                    return "SubAreasBean{" +
                            "areaId=" + areaId +
                            ", areaName='" + areaName + '\'' +
                            ", areaInnerLevel='" + areaInnerLevel + '\'' +
                            ", parentId=" + parentId +
                            '}';
                }
            }
        }
    }
}
