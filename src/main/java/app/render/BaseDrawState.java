/*
 * Abstract base that stores drawing state for subclasses: a matrix plus a label and four sets
 * (tags, hints, cuts, ids), each reached through its own getter and setter pair. All fields start
 * null. The setters keep the exact HashSet passed in, so a caller's later changes to that set show
 * through the getters.
 */
package app.render;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseDrawState
extends Executor2
implements Conditional,
Transformable {
    public Matrix matrix;
    public Set tags = null;
    public Set hints = null;
    public String label = null;
    public Set cuts = null;
    public Set ids = null;

    @Override
    public final Set getTags() {
        return this.tags;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final void setCuts(HashSet hashSet) {
        this.cuts = hashSet;
    }

    @Override
    public final Set getCuts() {
        return this.cuts;
    }

    @Override
    public final void setIds(HashSet hashSet) {
        this.ids = hashSet;
    }

    @Override
    public final void setLabel(String string) {
        this.label = string;
    }

    @Override
    public final void setHints(HashSet hashSet) {
        this.hints = hashSet;
    }

    @Override
    public final void setTags(HashSet hashSet) {
        this.tags = hashSet;
    }

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Set getHints() {
        return this.hints;
    }

    @Override
    public final Set getIds() {
        return this.ids;
    }
}
