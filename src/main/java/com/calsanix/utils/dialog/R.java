package com.calsanix.utils.dialog;

public final class R {
    public static final class anim {
        public static final int pop_in = 0x7f040007;
        public static final int pop_out = 0x7f040008;
        public static final int side_in = 0x7f040009;
        public static final int side_in_left = 0x7f04000a;
        public static final int side_out = 0x7f04000b;
        public static final int side_out_left = 0x7f04000c;
        public static final int slide_in = 0x7f040011;
        public static final int slide_out = 0x7f040012;
    }
    public static final class drawable {
        public static final int curved_shape = 0x7f020002;
        public static final int curved_shape2 = 0x7f020003;
        public static final int ic_check_black_24dp = 0x7f020007;
        public static final int ic_error_outline_black_24dp = 0x7f020009;
        public static final int ic_person_black_24dp = 0x7f02000c;
        public static final int ic_star_border_black_24dp = 0x7f02000e;
        public static final int shape3 = 0x7f020011;
    }
    public static final class id {
        public static final int background = 0x7f070001;
        public static final int cancelBtn = 0x7f070007;
        public static final int icon = 0x7f070002;
        public static final int message = 0x7f070004;
        public static final int negativeBtn = 0x7f070006;
        public static final int positiveBtn = 0x7f070005;
        public static final int relativelayout1 = 0x7f070000;
        public static final int title = 0x7f070003;
        public static final int view1 = 0x7f070008;
    }
    public static final class layout {
        public static final int alertdialog = 0x7f030000;
        public static final int alertdialog2 = 0x7f030001;
        public static final int alertdialog3 = 0x7f030002;
        public static final int one_button = 0x7f030006;
    }
    public static final class string {
        public static final int app_name = 0x7f050000;
    }
    public static final class style {
        public static final int PopTheme = 0x7f060000;
        public static final int PopTheme1 = 0x7f060001;
        public static final int SideTheme = 0x7f060002;
        public static final int SideTheme1 = 0x7f060003;
        public static final int SideThemeLeft = 0x7f060004;
        public static final int SideThemeLeft1 = 0x7f060005;
        public static final int SlideTheme = 0x7f060006;
        public static final int SlideTheme1 = 0x7f060007;
    }
}
