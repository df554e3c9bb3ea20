package com.contrarywind.view;

/**
 * The wheel library's resource ids: its dimens and the attributes of its pickerview styleable.
 */
public final class R {
    // 尺寸资源id
    public static final class dimen {
        /**
         * Fixed resource ids; the values must match the packaged resources to resolve.
         */
        public static final int pickerview_textsize = 2131165755;
        public static final int pickerview_topbar_height = 2131165757;
        public static final int pickerview_topbar_padding = 2131165758;
        public static final int pickerview_topbar_title_textsize = 2131165759;
        public static final int pickerview_topbar_btn_textsize = 2131165756;
    }

    // pickerview 样式属性及其下标
    public static final class styleable {
        /**
         * The order of these attribute ids matters: each index constant below is a position in this
         * array.
         */
        public static final int[] pickerview = {
                2130970038,
                2130970039,
                2130970040,
                2130970041,
                2130970042,
                2130970043,
                2130970044
        };
        /**
         * Element 0 pairs with dividerColor and element 6 with textSize; keep both lists in the same
         * order.
         */
        public static final int pickerview_wheelview_dividerColor = 0;
        public static final int pickerview_wheelview_dividerWidth = 1;
        public static final int pickerview_wheelview_gravity = 2;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
        public static final int pickerview_wheelview_textColorCenter = 4;
        public static final int pickerview_wheelview_textColorOut = 5;
        public static final int pickerview_wheelview_textSize = 6;
    }
}
