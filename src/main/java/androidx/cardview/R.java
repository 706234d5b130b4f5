package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 2130772114;

    public static final int cardCornerRadius = 2130772115;

    public static final int cardElevation = 2130772116;

    public static final int cardMaxElevation = 2130772118;

    public static final int cardPreventCornerOverlap = 2130772119;

    public static final int cardUseCompatPadding = 2130772120;

    public static final int cardViewStyle = 2130772121;

    public static final int contentPadding = 2130772259;

    public static final int contentPaddingBottom = 2130772260;

    public static final int contentPaddingLeft = 2130772262;

    public static final int contentPaddingRight = 2130772263;

    public static final int contentPaddingTop = 2130772265;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 2131099698;

    public static final int cardview_light_background = 2131099699;

    public static final int cardview_shadow_end_color = 2131099700;

    public static final int cardview_shadow_start_color = 2131099701;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131165267;

    public static final int cardview_default_elevation = 2131165268;

    public static final int cardview_default_radius = 2131165269;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 2131886096;

    public static final int CardView = 2131886352;

    public static final int CardView_Dark = 2131886353;

    public static final int CardView_Light = 2131886354;

    private style() {}
  }

  public static final class styleable {
    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    public static final int[] CardView = {
      16843071, 16843072, 2130968722, 2130968723, 2130968724, 2130968726, 2130968727, 2130968728, 2130968867, 2130968868, 2130968870, 2130968871, 2130968873
    };

    private styleable() {}
  }
}
