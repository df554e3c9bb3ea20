package b.d.e;

// 尺寸资源id
public final class a {
    /**
     * Fixed resource ids; the values must match the packaged resources to resolve.
     */
    public static final int pickerview_textsize = 2131165755;
    public static final int pickerview_topbar_height = 2131165757;
    public static final int pickerview_topbar_padding = 2131165758;
    public static final int pickerview_topbar_title_textsize = 2131165759;
    public static final int pickerview_topbar_btn_textsize = 2131165756;
}
