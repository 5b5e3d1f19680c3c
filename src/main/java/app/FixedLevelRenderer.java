/*
 * Renders its node to text at a fixed level of 5, starting from an empty builder.
 */
package app;

final class FixedLevelRenderer extends Renderer {
    FixedLevelRenderer(RenderNode node) {
        super(node);
    }

    @Override
    public String toText() throws RenderException, InvalidNodeException {
        StringBuilder sb = new StringBuilder();
        return getNode().render(sb, 5);
    }
}
