// Stand-in for the WheelPicker library's PicketOptions (not served): how the picker's columns behave.
package io.itimetraveler.widget.picker;

public class PicketOptions {
    private final boolean linkage;

    private PicketOptions(Builder builder) {
        this.linkage = builder.linkage;
    }

    /** Linked columns: picking in one column puts every column right of it back to its first row. */
    public boolean isLinkage() {
        return linkage;
    }

    public static final class Builder {
        private boolean linkage;

        public Builder linkage(boolean linkage) {
            this.linkage = linkage;
            return this;
        }

        public PicketOptions build() {
            return new PicketOptions(this);
        }
    }
}
