package com.esri.arcgisruntime.portal;

/**
 * The ways in which a portal item can be related to another portal item
 */
public enum PortalItemRelationship {

  /**
   * A Web Map depends on a Web Service in some way.
   */
  MAP_TO_SERVICE("Map2Service"),

  /**
   * A Web Mapping Application depends on some Code in some way.
   */
  WMA_TO_CODE("WMA2Code"),

  /**
   * A Web Map depends on a Feature Collection in some way.
   */
  MAP_TO_FEATURE_COLLECTION("Map2FeatureCollection"),

  /**
   * A Mobile Application depends on some Code in some way.
   */
  MOBILE_APP_TO_CODE("MobileApp2Code"),

  /**
   * A Web Service depends on a Data in some way.
   */
  SERVICE_TO_DATA("Service2Data"),

  /**
   * A Web Service depends on another Web Service in some way.
   */
  SERVICE_TO_SERVICE("Service2Service"),

  /**
   * A Web Map depends on an App Configuration in some way.
   */
  MAP_TO_APP_CONFIG("Map2AppConfig"),

  /**
   * An Item depends on attachments in some way
   */
  ITEM_TO_ATTACHMENT("Item2Attachment"),

  /**
   * An Item depends on a Report in some way
   */
  ITEM_TO_REPORT("Item2Report"),

  /**
   * Relationship between listed items and provisioned items
   */
  LISTED_TO_PROVISIONED("Listed2Provisioned"),

  /**
   * Style dependency on other styles.
   */
  STYLE_TO_STYLE("Style2Style"),

  /**
   * Service dependency on styles.
   */
  SERVICE_TO_STYLE("Service2Style"),

  /**
   * Survey to Service
   */
  SURVEY_TO_SERVICE("Survey2Service"),

  /**
   * Survey to Data
   */
  SURVEY_TO_DATA("Survey2Data"),

  /**
   * Service-to-Route dependency.
   */
  SERVICE_TO_ROUTE("Service2Route"),

  /**
   * Area to Package dependency.
   */
  AREA_TO_PACKAGE("Area2Package"),

  /**
   * Map to Area dependency.
   */
  MAP_TO_AREA("Map2Area"),

  /**
   * Service-to-Layer dependency.
   */
  SERVICE_TO_LAYER("Service2Layer"),

  /**
   * Area to CustomPackage dependency.
   */
  AREA_TO_CUSTOM_PACKAGE("Area2CustomPackage"),

  /**
   * A Track View depends on a Web Map in some way.
   */
  TRACK_VIEW_TO_MAP("TrackView2Map"),

  /**
   * A Survey Add-In depends on Data in some way.
   */
  SURVEY_ADD_IN_TO_DATA("SurveyAddIn2Data"),

  /**
   * A Workforce map depends on a Feature Service in some way.
   */
  WORKFORCE_MAP_TO_FEATURE_SERVICE("WorkforceMap2FeatureService"),

  /**
   * A Story depends on a Theme item in some way.
   */
  THEME_TO_STORY("Theme2Story"),

  /**
   * A WebStyle depends on a Desktop style item in some way.
   */
  WEB_STYLE_TO_DESKTOP_STYLE("WebStyle2DesktopStyle"),

  /**
   * A Solution consists of items.
   */
  SOLUTION_TO_ITEM("Solution2Item"),

  /**
   * An API Key is associated with items.
   */
  API_KEY_TO_ITEM("APIKey2Item");

  /**
   * The string form used in portal requests; toString returns it rather than the constant name.
   */
  private String mRelationship;

  PortalItemRelationship(String relationship) {
    mRelationship = relationship;
  }

  @Override
  public String toString(){
    return mRelationship;
  }
}
