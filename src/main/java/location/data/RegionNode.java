/*
 * Tree node holding a code, a display name and child nodes, so a region hierarchy can be nested to
 * any depth.
 */
package location.data;

import java.util.ArrayList;
import java.util.List;

public class RegionNode {
    public String code;
    public String name;
    /**
     * Starts as an empty list, so getChildren returns a list that can be added to until
     * setChildren replaces it.
     */
    public List<RegionNode> children = new ArrayList<>();

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // A node prints as its name alone, and as null when no name has been set.
        return this.name;
    }

    public List<RegionNode> getChildren() {
        return this.children;
    }

    public void setChildren(List<RegionNode> children) {
        this.children = children;
    }

    public RegionNode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Leaves code and name null and keeps the empty children list, for filling through the
     * setters.
     */
    public RegionNode() {
    }
}
