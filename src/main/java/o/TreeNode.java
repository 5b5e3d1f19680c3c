/*
 * Node of a layout tree holding child LayoutElements. Offsets, layout and cache resets pass from a
 * node to its direct children, and they continue down wherever a child overrides them, as TreeNode
 * does. layout positions RootContainer children but does not lay them out. addChild moves a child
 * out of its previous parent.
 */
package o;

import java.util.ArrayList;

public class TreeNode extends LayoutElement {
    protected ArrayList<LayoutElement> children = new ArrayList<>();

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    public void addChild(LayoutElement action) {
        // The child is added before it leaves its old parent; if that parent is this node,
        // removeChild drops the first copy, so the child ends up once, at the end. A parent that
        // is not a TreeNode throws ClassCastException.
        children.add(action);
        if (action.getParent() != null) {
            ((TreeNode)action.getParent()).removeChild(action);
        }
        action.setParent(this);
    }

    public void removeChild(LayoutElement action) {
        children.remove(action);
        action.setParent(null);
    }

    /**
     * Walks up to the top of the tree and keeps the last RootContainer seen, so the outermost one
     * wins, including this node itself; returns null if none is found.
     */
    public RootContainer findTopNavigation() {
        LayoutElement parent;
        parent = getParent();
        RootContainer topNav = null;
        if (this instanceof RootContainer) {
            topNav = (RootContainer) this;
        }
        while (parent != null) {
            LayoutElement next = parent.getParent();
            if (parent instanceof RootContainer) {
                topNav = (RootContainer) parent;
            }
            parent = next;
        }
        return topNav;
    }

    @Override
    public void setOffset(int x, int y) {
        super.setOffset(x, y);
        int len = children.size();
        for (int i = 0; i < len; i++) {
            LayoutElement child = children.get(i);
            // Children are positioned from this node's root coordinates here, while layout
            // positions them from its draw coordinates.
            child.setOffset(getRootX(), getRootY());
        }
    }

    @Override
    public void layout() {
        super.layout();
        if (children == null) { return; }
        int len = children.size();
        for (int i = 0; i < len; i++) {
            LayoutElement c = children.get(i);
            c.setOffset(getDrawX(), getDrawY());
            // RootContainer children receive their offset but are not laid out from here.
            if (!(c instanceof RootContainer)) {
                c.layout();
            }
        }
    }

    public void updateDescendants() {
        // layout already lays out non-RootContainer children, and the loop below reaches TreeNode
        // children again. A RootContainer child that is a TreeNode is laid out only through this
        // path.
        layout();
        if (children == null) { return; }
        int len = children.size();
        for (int i = 0; i < len; i++) {
            LayoutElement c = children.get(i);
            if (c instanceof TreeNode) {
                ((TreeNode)c).updateDescendants();
            }
        }
    }

    @Override
    public void resetCache(LayoutCache manager) {
        super.resetCache(manager);
        int len = children.size();
        for (int i = 0; i < len; i++) {
            LayoutElement child = children.get(i);
            child.resetCache(manager);
        }
    }

    public void clearChildren() {
        // Unlike removeChild, this leaves each child's parent pointing at this node.
        children.clear();
    }
}
