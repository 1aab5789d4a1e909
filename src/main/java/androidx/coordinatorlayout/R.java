package androidx.coordinatorlayout;

public final class R {
    private R() {}

    public static final class attr {
        public static final int coordinatorLayoutStyle = 0x7f03011c;
        public static final int keylines = 0x7f03021b;
        public static final int layout_anchor = 0x7f030226;
        public static final int layout_anchorGravity = 0x7f030227;
        public static final int layout_behavior = 0x7f030228;
        public static final int layout_dodgeInsetEdges = 0x7f030255;
        public static final int layout_insetEdge = 0x7f03025e;
        public static final int layout_keyline = 0x7f03025f;
        public static final int statusBarBackground = 0x7f030380;

        private attr() {}
    }

    public static final class id {
        public static final int bottom = 0x7f080068;
        public static final int end = 0x7f0800c5;
        public static final int left = 0x7f080101;
        public static final int none = 0x7f08014e;
        public static final int right = 0x7f080173;
        public static final int start = 0x7f0801b1;
        public static final int top = 0x7f0801e3;

        private id() {}
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 0x7f10044c;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout = { 0x7f03021b, 0x7f030380 };
        public static final int[] CoordinatorLayout_Layout = { 0x010100b3, 0x7f030226, 0x7f030227, 0x7f030228, 0x7f030255, 0x7f03025e, 0x7f03025f };
        public static final int CoordinatorLayout_keylines = 0x00000000;
        public static final int CoordinatorLayout_statusBarBackground = 0x00000001;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00000000;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00000001;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00000002;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00000003;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00000004;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00000005;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00000006;

        private styleable() {}
    }
}
