package com.github.alvovik.grapi;

/** Automatically generated resource class. Do not modify. */
public final class R {
  private R() {}

  public static final class bool {
    private bool() {}

    public static final int sw600dp=0x7f050008;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin=0x7f070051;
    public static final int activity_vertical_margin=0x7f070052;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_launcher=0x7f08010c;
  }

  public static final class id {
    private id() {}

    public static final int action_settings=0x7f0a003e;
  }

  public static final class menu {
    private menu() {}

    public static final int main=0x7f0e0001;
  }

  public static final class string {
    private string() {}

    public static final int action_settings=0x7f110029;

    /** Application name 
     */
    public static final int app_name=0x7f11003b;

    public static final int hello_world=0x7f110101;

    public static final int oauth_callback_url=0x7f11014b;

    public static final int oauth_developer_key=0x7f11014c;

    public static final int oauth_developer_secret=0x7f11014d;
  }

  public static final class style {
    private style() {}

    public static final int AppBaseTheme=0x7f120007;
    public static final int AppTheme=0x7f120008;
  }
}
