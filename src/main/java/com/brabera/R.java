package com.brabera;

public final class R {

  private R() {}

  public static final class string {
    private string() {}

    public static int app_name = 2131755037;
  }

  public static final class drawable {
    private drawable() {}

    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131165428;
    public static int skins_175_684_livfit_images_splash = 2131165447;
    public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131165427;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher_round = 2131558401;
    public static int ic_launcher = 2131558400;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 2131296323;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131820560;
  }
}
