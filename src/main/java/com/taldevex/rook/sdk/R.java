package com.taldevex.rook.sdk;

public final class R {

  private R() {}

  /**
   * String resources.
   */
  public static final class string {
    private string() {}

    public static int lorem = 2131755124;

    public static int connect = 2131755105;
    public static int connected = 2131755106;
    public static int retry = 2131755240;
    public static int auto_sync_default_title = 2131755040;

    public static int auto_sync_default_content = 2131755039;

    public static int background_steps_default_title = 2131755042;

    public static int background_steps_default_content = 2131755041;
  }

  /**
   * Style resources.
   */
  public static final class style {
    private style() {}

    public static int Rook_Base = 2131820879;

    public static int Rook_RequestHealthConnectPermissions = 2131820880;

    public static int Rook_RequestPermissions = 2131820881;
  }

  /**
   * Color resources.
   */
  public static final class color {
    private color() {}

    public static int md_theme_light_primary = 2131034842;

    public static int md_theme_light_onPrimary = 2131034832;

    public static int md_theme_light_primaryContainer = 2131034843;

    public static int md_theme_light_onPrimaryContainer = 2131034833;

    public static int md_theme_light_secondary = 2131034845;

    public static int md_theme_light_onSecondary = 2131034834;

    public static int md_theme_light_secondaryContainer = 2131034846;

    public static int md_theme_light_onSecondaryContainer = 2131034835;

    public static int md_theme_light_tertiary = 2131034851;

    public static int md_theme_light_onTertiary = 2131034838;

    public static int md_theme_light_tertiaryContainer = 2131034852;

    public static int md_theme_light_onTertiaryContainer = 2131034839;

    public static int md_theme_light_error = 2131034824;

    public static int md_theme_light_errorContainer = 2131034825;

    public static int md_theme_light_onError = 2131034830;

    public static int md_theme_light_onErrorContainer = 2131034831;

    public static int md_theme_light_background = 2131034823;

    public static int md_theme_light_onBackground = 2131034829;

    public static int md_theme_light_surface = 2131034848;

    public static int md_theme_light_onSurface = 2131034836;

    public static int md_theme_light_surfaceVariant = 2131034850;

    public static int md_theme_light_onSurfaceVariant = 2131034837;

    public static int md_theme_light_outline = 2131034840;

    public static int md_theme_light_inverseOnSurface = 2131034826;

    public static int md_theme_light_inverseSurface = 2131034828;

    public static int md_theme_light_inversePrimary = 2131034827;

    public static int md_theme_light_surfaceTint = 2131034849;

    public static int md_theme_light_outlineVariant = 2131034841;

    public static int md_theme_light_scrim = 2131034844;

    public static int md_theme_dark_primary = 2131034812;

    public static int md_theme_dark_onPrimary = 2131034802;

    public static int md_theme_dark_primaryContainer = 2131034813;

    public static int md_theme_dark_onPrimaryContainer = 2131034803;

    public static int md_theme_dark_secondary = 2131034815;

    public static int md_theme_dark_onSecondary = 2131034804;

    public static int md_theme_dark_secondaryContainer = 2131034816;

    public static int md_theme_dark_onSecondaryContainer = 2131034805;

    public static int md_theme_dark_tertiary = 2131034821;

    public static int md_theme_dark_onTertiary = 2131034808;

    public static int md_theme_dark_tertiaryContainer = 2131034822;

    public static int md_theme_dark_onTertiaryContainer = 2131034809;

    public static int md_theme_dark_error = 2131034794;

    public static int md_theme_dark_errorContainer = 2131034795;

    public static int md_theme_dark_onError = 2131034800;

    public static int md_theme_dark_onErrorContainer = 2131034801;

    public static int md_theme_dark_background = 2131034793;

    public static int md_theme_dark_onBackground = 2131034799;

    public static int md_theme_dark_surface = 2131034818;

    public static int md_theme_dark_onSurface = 2131034806;

    public static int md_theme_dark_surfaceVariant = 2131034820;

    public static int md_theme_dark_onSurfaceVariant = 2131034807;

    public static int md_theme_dark_outline = 2131034810;

    public static int md_theme_dark_inverseOnSurface = 2131034796;

    public static int md_theme_dark_inverseSurface = 2131034798;

    public static int md_theme_dark_inversePrimary = 2131034797;

    public static int md_theme_dark_surfaceTint = 2131034819;

    public static int md_theme_dark_outlineVariant = 2131034811;

    public static int md_theme_dark_scrim = 2131034814;

    public static int seed = 2131034924;
  }

  /**
   * id items.
   */
  public static final class id {
    private id() {}

    public static int subtitle = 2131231208;

    public static int title = 2131231242;

    public static int thumbnail = 2131231240;

    public static int data_sources_web_view = 2131230890;

    public static int data_sources_list = 2131230885;

    public static int data_sources_error = 2131230882;

    public static int data_sources_error_retry = 2131230884;

    public static int data_sources_error_message = 2131230883;

    public static int data_sources_progress = 2131230886;

    public static int data_sources_swipe_refresh = 2131230887;

    public static int data_sources_toolbar = 2131230888;

    public static int data_sources_toolbar_container = 2131230889;

    public static int start = 2131231198;

    public static int end = 2131230929;

    public static int connect = 2131230866;
  }

  /**
   * Drawable resources.
   */
  public static final class drawable {
    private drawable() {}

    public static int rook_error = 2131165446;

    public static int rook_arrow_back = 2131165445;

    public static int health_connect_icon = 2131165342;

    public static int auto_sync_default_icon = 2131165303;

    public static int background_steps_default_icon = 2131165307;
  }

  /**
   * Layout resources.
   */
  public static final class layout {
    private layout() {}

    public static int list_tile_data_source_item = 2131427381;

    public static int activity_data_sources = 2131427356;

    public static int activity_request_health_connect_permissions = 2131427357;
  }
}
