package androidx.test.core;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static final int view_tree_lifecycle_owner = 0x7f0a0297;
    }

    public static final class style {

        private style() {
        }

        public static final int WhiteBackgroundDialogTheme = 0x7f1502f8;
        public static final int WhiteBackgroundTheme = 0x7f1502f9;
    }
}
