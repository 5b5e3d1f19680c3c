/*
 * Immutable holder that pairs one matrix value with a list of arrays; the constructor keeps both
 * references exactly as given and the getters return them unchanged.
 */
package o;

import java.util.List;

public final class AnimationGroups {
    private final getAnimationMatrix matrix;
    private final List<hasOverlappingRendering[]> groups;

    public AnimationGroups(getAnimationMatrix matrix, List<hasOverlappingRendering[]> groups) {
        this.matrix = matrix;
        this.groups = groups;
    }

    public getAnimationMatrix getMatrix() {
        return matrix;
    }

    public List<hasOverlappingRendering[]> getGroups() {
        return groups;
    }
}
