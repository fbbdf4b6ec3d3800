/*
 * Converts enum values between the public API enums and the core enums from the internal jni
 * package, with one static method per enum pair. Every method works the same way: a switch picks
 * the matching constant, assigns it to a local, and returns it. Two pairs convert in both
 * directions, the preplanned scheduled-updates option and the preplanned update mode. The rest
 * convert one way: toward the core for portal item types, colour ramp presets and query feature
 * fields, and toward the public API for packaging status, relationship cardinality and constraint
 * violations. No state is kept and no method calls another, so they can be called in any order. A
 * constant without a case falls to a default that throws UnsupportedOperationException naming the
 * value and both enum types.
 */
package com.esri.arcgisruntime.internal.util;
import com.esri.arcgisruntime.arcgisservices.RelationshipCardinality;
import com.esri.arcgisruntime.data.RelationshipConstraintViolation;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CorePortalItemType;
import com.esri.arcgisruntime.internal.jni.CorePreplannedPackagingStatus;
import com.esri.arcgisruntime.internal.jni.CorePreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.internal.jni.CorePreplannedUpdateMode;
import com.esri.arcgisruntime.internal.jni.CorePresetColorRampType;
import com.esri.arcgisruntime.internal.jni.CoreQueryFeatureFields;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipCardinality;
import com.esri.arcgisruntime.internal.jni.CoreRelationshipConstraintViolationType;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.ColorRamp;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedPackagingStatus;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedUpdateMode;

// Enum conversions between the public API types and the core types.
public final class CoreEnumConverter {

  /**
   * Maps a public portal item type to its core counterpart. The core names follow one pattern: the
   * public name with its underscores removed, so CSV stays CSV and ARCGIS_PRO_ADD_IN becomes
   * ARCGISPROADDIN. A null argument never reaches any case or the default, because a Java switch
   * on a null enum reference throws NullPointerException.
   */
  public static CorePortalItemType toCorePortalItemType(PortalItem.Type type) {
    // Left unassigned on purpose. Java's definite-assignment check accepts the final return only
    // because every case assigns this variable and the default throws. If a case assigns but drops
    // its break, it falls through into the next case and is overwritten by that case's constant.
    CorePortalItemType portalItemType;
    switch (type) {
      // The public UNKNOWN has its own case and maps to the core UNKNOWN, so it converts like any
      // other value instead of raising the exception in the default.
      case UNKNOWN:
        portalItemType = CorePortalItemType.UNKNOWN;
        break;
      case ARCGIS_PRO_ADD_IN:
        portalItemType = CorePortalItemType.ARCGISPROADDIN;
        break;
      case ARCPAD_PACKAGE:
        portalItemType = CorePortalItemType.ARCPADPACKAGE;
        break;
      case CAD_DRAWING:
        portalItemType = CorePortalItemType.CADDRAWING;
        break;
      case CSV:
        portalItemType = CorePortalItemType.CSV;
        break;
      case CITY_ENGINE_WEB_SCENE:
        portalItemType = CorePortalItemType.CITYENGINEWEBSCENE;
        break;
      case CODE_ATTACHMENT:
        portalItemType = CorePortalItemType.CODEATTACHMENT;
        break;
      case CODE_SAMPLE:
        portalItemType = CorePortalItemType.CODESAMPLE;
        break;
      case COLOR_SET:
        portalItemType = CorePortalItemType.COLORSET;
        break;
      case DESKTOP_ADD_IN:
        portalItemType = CorePortalItemType.DESKTOPADDIN;
        break;
      case DESKTOP_APPLICATION:
        portalItemType = CorePortalItemType.DESKTOPAPPLICATION;
        break;
      case DESKTOP_APPLICATION_TEMPLATE:
        portalItemType = CorePortalItemType.DESKTOPAPPLICATIONTEMPLATE;
        break;
      case DESKTOP_STYLE:
        portalItemType = CorePortalItemType.DESKTOPSTYLE;
        break;
      case DOCUMENT_LINK:
        portalItemType = CorePortalItemType.DOCUMENTLINK;
        break;
      case EXPLORER_ADD_IN:
        portalItemType = CorePortalItemType.EXPLORERADDIN;
        break;
      case EXPLORER_LAYER:
        portalItemType = CorePortalItemType.EXPLORERLAYER;
        break;
      case EXPLORER_MAP:
        portalItemType = CorePortalItemType.EXPLORERMAP;
        break;
      case FEATURE_COLLECTION:
        portalItemType = CorePortalItemType.FEATURECOLLECTION;
        break;
      case FEATURE_COLLECTION_TEMPLATE:
        portalItemType = CorePortalItemType.FEATURECOLLECTIONTEMPLATE;
        break;
      case FEATURE_SERVICE:
        portalItemType = CorePortalItemType.FEATURESERVICE;
        break;
      case FILE_GEODATABASE:
        portalItemType = CorePortalItemType.FILEGEODATABASE;
        break;
      case FORM:
        portalItemType = CorePortalItemType.FORM;
        break;
      case GEOCODING_SERVICE:
        portalItemType = CorePortalItemType.GEOCODINGSERVICE;
        break;
      case GEODATA_SERVICE:
        portalItemType = CorePortalItemType.GEODATASERVICE;
        break;
      case GEOMETRY_SERVICE:
        portalItemType = CorePortalItemType.GEOMETRYSERVICE;
        break;
      case GEOPROCESSING_PACKAGE:
        portalItemType = CorePortalItemType.GEOPROCESSINGPACKAGE;
        break;
      case GEOPROCESSING_PACKAGE_PRO_VERSION:
        portalItemType = CorePortalItemType.GEOPROCESSINGPACKAGEPROVERSION;
        break;
      case GEOPROCESSING_SAMPLE:
        portalItemType = CorePortalItemType.GEOPROCESSINGSAMPLE;
        break;
      case GEOPROCESSING_SERVICE:
        portalItemType = CorePortalItemType.GEOPROCESSINGSERVICE;
        break;
      case GLOBE_DOCUMENT:
        portalItemType = CorePortalItemType.GLOBEDOCUMENT;
        break;
      case GLOBE_SERVICE:
        portalItemType = CorePortalItemType.GLOBESERVICE;
        break;
      case IMAGE:
        portalItemType = CorePortalItemType.IMAGE;
        break;
      case IMAGE_COLLECTION:
        portalItemType = CorePortalItemType.IMAGECOLLECTION;
        break;
      case IMAGE_SERVICE:
        portalItemType = CorePortalItemType.IMAGESERVICE;
        break;
      case INSIGHTS_MODEL:
        portalItemType = CorePortalItemType.INSIGHTSMODEL;
        break;
      case INSIGHTS_PAGE:
        portalItemType = CorePortalItemType.INSIGHTSPAGE;
        break;
      case INSIGHTS_WORKBOOK:
        portalItemType = CorePortalItemType.INSIGHTSWORKBOOK;
        break;
      case IWORK_KEYNOTE:
        portalItemType = CorePortalItemType.IWORKKEYNOTE;
        break;
      case IWORK_NUMBERS:
        portalItemType = CorePortalItemType.IWORKNUMBERS;
        break;
      case IWORK_PAGES:
        portalItemType = CorePortalItemType.IWORKPAGES;
        break;
      case KML:
        portalItemType = CorePortalItemType.KML;
        break;
      case KML_COLLECTION:
        portalItemType = CorePortalItemType.KMLCOLLECTION;
        break;
      case LAYER:
        portalItemType = CorePortalItemType.LAYER;
        break;
      case LAYER_PACKAGE:
        portalItemType = CorePortalItemType.LAYERPACKAGE;
        break;
      case LAYOUT:
        portalItemType = CorePortalItemType.LAYOUT;
        break;
      case LOCATOR_PACKAGE:
        portalItemType = CorePortalItemType.LOCATORPACKAGE;
        break;
      case MAP_DOCUMENT:
        portalItemType = CorePortalItemType.MAPDOCUMENT;
        break;
      case MAP_PACKAGE:
        portalItemType = CorePortalItemType.MAPPACKAGE;
        break;
      case MAP_SERVICE:
        portalItemType = CorePortalItemType.MAPSERVICE;
        break;
      case MAP_TEMPLATE:
        portalItemType = CorePortalItemType.MAPTEMPLATE;
        break;
      case MICROSOFT_EXCEL:
        portalItemType = CorePortalItemType.MICROSOFTEXCEL;
        break;
      case MICROSOFT_POWERPOINT:
        portalItemType = CorePortalItemType.MICROSOFTPOWERPOINT;
        break;
      case MICROSOFT_WORD:
        portalItemType = CorePortalItemType.MICROSOFTWORD;
        break;
      case MOBILE_APPLICATION:
        portalItemType = CorePortalItemType.MOBILEAPPLICATION;
        break;
      case MOBILE_BASEMAP_PACKAGE:
        portalItemType = CorePortalItemType.MOBILEBASEMAPPACKAGE;
        break;
      case MOBILE_MAP_PACKAGE:
        portalItemType = CorePortalItemType.MOBILEMAPPACKAGE;
        break;
      case NATIVE_APPLICATION:
        portalItemType = CorePortalItemType.NATIVEAPPLICATION;
        break;
      case NATIVE_APPLICATION_INSTALLER:
        portalItemType = CorePortalItemType.NATIVEAPPLICATIONINSTALLER;
        break;
      case NATIVE_APPLICATION_TEMPLATE:
        portalItemType = CorePortalItemType.NATIVEAPPLICATIONTEMPLATE;
        break;
      case NET_CDF:
        portalItemType = CorePortalItemType.NETCDF;
        break;
      case NETWORK_ANALYSIS_SERVICE:
        portalItemType = CorePortalItemType.NETWORKANALYSISSERVICE;
        break;
      case OPERATION_VIEW:
        portalItemType = CorePortalItemType.OPERATIONVIEW;
        break;
      // The public name ends in ADDIN here but in ADD_IN for ARCGIS_PRO_ADD_IN. Both still end in
      // ADDIN on the core side, because the underscores are dropped either way.
      case OPERATIONS_DASHBOARD_ADDIN:
        portalItemType = CorePortalItemType.OPERATIONSDASHBOARDADDIN;
        break;
      case OPERATIONS_DASHBOARD_EXTENSION:
        portalItemType = CorePortalItemType.OPERATIONSDASHBOARDEXTENSION;
        break;
      case PDF:
        portalItemType = CorePortalItemType.PDF;
        break;
      case PROJECT_PACKAGE:
        portalItemType = CorePortalItemType.PROJECTPACKAGE;
        break;
      case PROJECT_TEMPLATE:
        portalItemType = CorePortalItemType.PROJECTTEMPLATE;
        break;
      case PRO_MAP:
        portalItemType = CorePortalItemType.PROMAP;
        break;
      case PUBLISHED_MAP:
        portalItemType = CorePortalItemType.PUBLISHEDMAP;
        break;
      case RASTER_FUNCTION_TEMPLATE:
        portalItemType = CorePortalItemType.RASTERFUNCTIONTEMPLATE;
        break;
      case RELATIONAL_DATABASE_CONNECTION:
        portalItemType = CorePortalItemType.RELATIONALDATABASECONNECTION;
        break;
      case REPORT_TEMPLATE:
        portalItemType = CorePortalItemType.REPORTTEMPLATE;
        break;
      case RULE_PACKAGE:
        portalItemType = CorePortalItemType.RULEPACKAGE;
        break;
      case SCENE_DOCUMENT:
        portalItemType = CorePortalItemType.SCENEDOCUMENT;
        break;
      case SCENE_PACKAGE:
        portalItemType = CorePortalItemType.SCENEPACKAGE;
        break;
      case SCENE_SERVICE:
        portalItemType = CorePortalItemType.SCENESERVICE;
        break;
      case SERVICE_DEFINITION:
        portalItemType = CorePortalItemType.SERVICEDEFINITION;
        break;
      case SHAPEFILE:
        portalItemType = CorePortalItemType.SHAPEFILE;
        break;
      case STATISTICAL_DATA_COLLECTION:
        portalItemType = CorePortalItemType.STATISTICALDATACOLLECTION;
        break;
      case SYMBOL_SET:
        portalItemType = CorePortalItemType.SYMBOLSET;
        break;
      case TASK_FILE:
        portalItemType = CorePortalItemType.TASKFILE;
        break;
      case TILE_PACKAGE:
        portalItemType = CorePortalItemType.TILEPACKAGE;
        break;
      case VECTOR_TILE_PACKAGE:
        portalItemType = CorePortalItemType.VECTORTILEPACKAGE;
        break;
      case VECTOR_TILE_SERVICE:
        portalItemType = CorePortalItemType.VECTORTILESERVICE;
        break;
      case VISIO_DOCUMENT:
        portalItemType = CorePortalItemType.VISIODOCUMENT;
        break;
      // Digits survive the conversion: VR_360_EXPERIENCE loses only its underscores and becomes
      // VR360EXPERIENCE.
      case VR_360_EXPERIENCE:
        portalItemType = CorePortalItemType.VR360EXPERIENCE;
        break;
      case WFS:
        portalItemType = CorePortalItemType.WFS;
        break;
      case WMS:
        portalItemType = CorePortalItemType.WMS;
        break;
      case WMTS:
        portalItemType = CorePortalItemType.WMTS;
        break;
      case WEBMAP:
        portalItemType = CorePortalItemType.WEBMAP;
        break;
      case WEB_MAPPING_APPLICATION:
        portalItemType = CorePortalItemType.WEBMAPPINGAPPLICATION;
        break;
      case WEB_SCENE:
        portalItemType = CorePortalItemType.WEBSCENE;
        break;
      case WINDOWS_MOBILE_PACKAGE:
        portalItemType = CorePortalItemType.WINDOWSMOBILEPACKAGE;
        break;
      case WORKFLOW_MANAGER_PACKAGE:
        portalItemType = CorePortalItemType.WORKFLOWMANAGERPACKAGE;
        break;
      case WORKFLOW_MANAGER_SERVICE:
        portalItemType = CorePortalItemType.WORKFLOWMANAGERSERVICE;
        break;
      case WORKFORCE_PROJECT:
        portalItemType = CorePortalItemType.WORKFORCEPROJECT;
        break;
      // From here on the cases are no longer in alphabetical order. Case labels match by value, so
      // their order does not change any result, and a new type can be added anywhere before the
      // default.
      case SQLITE_GEODATABASE:
        portalItemType = CorePortalItemType.SQLITEGEODATABASE;
        break;
      case MAP_AREA:
        portalItemType = CorePortalItemType.MAPAREA;
        break;
      case HUB_INITIATIVE:
        portalItemType = CorePortalItemType.HUBINITIATIVE;
        break;
      case HUB_SITE_APPLICATION:
        portalItemType = CorePortalItemType.HUBSITEAPPLICATION;
        break;
      case HUB_PAGE:
        portalItemType = CorePortalItemType.HUBPAGE;
        break;
      case APP_BUILDER_EXTENSION:
        portalItemType = CorePortalItemType.APPBUILDEREXTENSION;
        break;
      case APP_BUILDER_WIDGET_PACKAGE:
        portalItemType = CorePortalItemType.APPBUILDERWIDGETPACKAGE;
        break;
      case DASHBOARD:
        portalItemType = CorePortalItemType.DASHBOARD;
        break;
      case ARCGIS_PRO_CONFIGURATION:
        portalItemType = CorePortalItemType.ARCGISPROCONFIGURATION;
        break;
      case CONTENT_CATEGORY_SET:
        portalItemType = CorePortalItemType.CONTENTCATEGORYSET;
        break;
      case INSIGHTS_THEME:
        portalItemType = CorePortalItemType.INSIGHTSTHEME;
        break;
      case MOBILE_SCENE_PACKAGE:
        portalItemType = CorePortalItemType.MOBILESCENEPACKAGE;
        break;
      case ORIENTED_IMAGERY_CATALOG:
        portalItemType = CorePortalItemType.ORIENTEDIMAGERYCATALOG;
        break;
      case ORTHO_MAPPING_PROJECT:
        portalItemType = CorePortalItemType.ORTHOMAPPINGPROJECT;
        break;
      case ORTHO_MAPPING_TEMPLATE:
        portalItemType = CorePortalItemType.ORTHOMAPPINGTEMPLATE;
        break;
      case SOLUTION:
        portalItemType = CorePortalItemType.SOLUTION;
        break;
      case BUILDING_SCENE_LAYER:
        portalItemType = CorePortalItemType.BUILDINGSCENELAYER;
        break;
      case COMPACT_TILE_PACKAGE:
        portalItemType = CorePortalItemType.COMPACTTILEPACKAGE;
        break;
      case DATA_STORE:
        portalItemType = CorePortalItemType.DATASTORE;
        break;
      case DEEP_LEARNING_PACKAGE:
        portalItemType = CorePortalItemType.DEEPLEARNINGPACKAGE;
        break;
      case EXCALIBUR_IMAGERY_PROJECT:
        portalItemType = CorePortalItemType.EXCALIBURIMAGERYPROJECT;
        break;
      case GEOPACKAGE:
        portalItemType = CorePortalItemType.GEOPACKAGE;
        break;
      case MISSION:
        portalItemType = CorePortalItemType.MISSION;
        break;
      case SITE_APPLICATION:
        portalItemType = CorePortalItemType.SITEAPPLICATION;
        break;
      case SITE_PAGE:
        portalItemType = CorePortalItemType.SITEPAGE;
        break;
      case BIG_DATA_ANALYTIC:
        portalItemType = CorePortalItemType.BIGDATAANALYTIC;
        break;
      case FEED:
        portalItemType = CorePortalItemType.FEED;
        break;
      case REAL_TIME_ANALYTIC:
        portalItemType = CorePortalItemType.REALTIMEANALYTIC;
        break;
      case PRO_REPORT:
        portalItemType = CorePortalItemType.PROREPORT;
        break;
      case QUICK_CAPTURE_PROJECT:
        portalItemType = CorePortalItemType.QUICKCAPTUREPROJECT;
        break;
      // SURVEY123_ADD_IN keeps its digits and drops both underscores, giving SURVEY123ADDIN.
      case SURVEY123_ADD_IN:
        portalItemType = CorePortalItemType.SURVEY123ADDIN;
        break;
      case URBAN_MODEL:
        portalItemType = CorePortalItemType.URBANMODEL;
        break;
      case WEB_EXPERIENCE:
        portalItemType = CorePortalItemType.WEBEXPERIENCE;
        break;
      case WEB_EXPERIENCE_TEMPLATE:
        portalItemType = CorePortalItemType.WEBEXPERIENCETEMPLATE;
        break;
      case STORY_MAP:
        portalItemType = CorePortalItemType.STORYMAP;
        break;
      case WORKFLOW:
        portalItemType = CorePortalItemType.WORKFLOW;
        break;
      case INSIGHTS_SCRIPT:
        portalItemType = CorePortalItemType.INSIGHTSSCRIPT;
        break;
      case KERNEL_GATEWAY_CONNECTION:
        portalItemType = CorePortalItemType.KERNELGATEWAYCONNECTION;
        break;
      case KNOWLEDGE_GRAPH:
        portalItemType = CorePortalItemType.KNOWLEDGEGRAPH;
        break;
      case LINK_CHART:
        portalItemType = CorePortalItemType.LINKCHART;
        break;
      case STYLE:
        portalItemType = CorePortalItemType.STYLE;
        break;
      case ADMINISTRATIVE_REPORT:
        portalItemType = CorePortalItemType.ADMINISTRATIVEREPORT;
        break;
      case EXPORT_PACKAGE:
        portalItemType = CorePortalItemType.EXPORTPACKAGE;
        break;
      // GEO_JSON becomes GEOJSON under the same underscore-dropping rule as the cases above.
      case GEO_JSON:
        portalItemType = CorePortalItemType.GEOJSON;
        break;
      case GML:
        portalItemType = CorePortalItemType.GML;
        break;
      case HUB_EVENT:
        portalItemType = CorePortalItemType.HUBEVENT;
        break;
      case HUB_INITIATIVE_TEMPLATE:
        portalItemType = CorePortalItemType.HUBINITIATIVETEMPLATE;
        break;
      case STORY_MAP_THEME:
        portalItemType = CorePortalItemType.STORYMAPTHEME;
        break;
      case WEB_APP_BUILDER_WIDGET:
        portalItemType = CorePortalItemType.WEBAPPBUILDERWIDGET;
        break;
      case EARTH_CONFIGURATION:
        portalItemType = CorePortalItemType.EARTHCONFIGURATION;
        break;
      case OGC_FEATURE_SERVER:
        portalItemType = CorePortalItemType.OGCFEATURESERVER;
        break;
      // Reached by any PortalItem.Type constant that has no case above. The message includes the
      // constant's string form, so the exception shows which value could not be converted.
      default:
        throw new UnsupportedOperationException("Conversion from PortalItem.Type " + type + " to CorePortalItemType not supported.");
    }
    return portalItemType;
  }

  /**
   * Converts a core packaging status to the public enum. The four constants have the same names on
   * both sides, so each maps to its namesake, for example CorePreplannedPackagingStatus.FAILED
   * gives PreplannedPackagingStatus.FAILED.
   */
  public static PreplannedPackagingStatus toPreplannedPackagingStatus(CorePreplannedPackagingStatus coreStatus) {
    PreplannedPackagingStatus status;
    switch (coreStatus) {
      case UNKNOWN:
        status = PreplannedPackagingStatus.UNKNOWN;
        break;
      case PROCESSING:
        status = PreplannedPackagingStatus.PROCESSING;
        break;
      case FAILED:
        status = PreplannedPackagingStatus.FAILED;
        break;
      case COMPLETE:
        status = PreplannedPackagingStatus.COMPLETE;
        break;
      // A core status without a case here throws instead of being mapped to UNKNOWN. The UNKNOWN
      // case above handles only the core UNKNOWN constant itself.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePreplannedPackagingStatus " + coreStatus + " to PreplannedPackagingStatus not supported.");
    }
    return status;
  }

  /**
   * Inverse of toCorePreplannedScheduledUpdatesOption: the core NOUPDATES and DOWNLOADALLUPDATES
   * gain underscores on the public side. A round trip from NO_UPDATES to NOUPDATES returns
   * NO_UPDATES again. Both switches must list the same constants, or a value could convert one way
   * and throw the other.
   */
  public static PreplannedScheduledUpdatesOption toPreplannedScheduledUpdatesOption(CorePreplannedScheduledUpdatesOption coreOption) {
    PreplannedScheduledUpdatesOption option;
    switch (coreOption) {
      case NOUPDATES:
        option = PreplannedScheduledUpdatesOption.NO_UPDATES;
        break;
      case DOWNLOADALLUPDATES:
        option = PreplannedScheduledUpdatesOption.DOWNLOAD_ALL_UPDATES;
        break;
      // A core option with no case above throws here instead of being mapped to a public option.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePreplannedScheduledUpdatesOption " + coreOption + " to PreplannedScheduledUpdatesOption not supported.");
    }
    return option;
  }

  /**
   * Mirrors the switch in toPreplannedScheduledUpdatesOption case for case, in the opposite
   * direction; for example, DOWNLOAD_ALL_UPDATES becomes DOWNLOADALLUPDATES.
   */
  public static CorePreplannedScheduledUpdatesOption toCorePreplannedScheduledUpdatesOption(PreplannedScheduledUpdatesOption option) {
    CorePreplannedScheduledUpdatesOption coreOption;
    switch (option) {
      case NO_UPDATES:
        coreOption = CorePreplannedScheduledUpdatesOption.NOUPDATES;
        break;
      case DOWNLOAD_ALL_UPDATES:
        coreOption = CorePreplannedScheduledUpdatesOption.DOWNLOADALLUPDATES;
        break;
      // Any public option without a case above ends here with an exception naming the value.
      default:
        throw new UnsupportedOperationException(
            "Conversion from PreplannedScheduledUpdatesOption " + option + " to CorePreplannedScheduledUpdatesOption not supported.");
    }
    return coreOption;
  }

  /**
   * Maps the four core update modes to the four public ones built from the same words. The
   * longest, DOWNLOADSCHEDULEDUPDATESANDUPLOADNEWFEATURES, becomes
   * DOWNLOAD_SCHEDULED_UPDATES_AND_UPLOAD_NEW_FEATURES. It pairs with toCorePreplannedUpdateMode,
   * so both switches need the same set of constants for conversions to stay reversible.
   */
  public static PreplannedUpdateMode toPreplannedUpdateMode(CorePreplannedUpdateMode coreMode) {
    PreplannedUpdateMode mode;
    switch (coreMode) {
      // This NOUPDATES belongs to CorePreplannedUpdateMode, a different enum from the
      // scheduled-updates option's NOUPDATES. The two cannot be swapped even though the names
      // match.
      case NOUPDATES:
        mode = PreplannedUpdateMode.NO_UPDATES;
        break;
      case SYNCWITHFEATURESERVICES:
        mode = PreplannedUpdateMode.SYNC_WITH_FEATURE_SERVICES;
        break;
      case DOWNLOADSCHEDULEDUPDATES:
        mode = PreplannedUpdateMode.DOWNLOAD_SCHEDULED_UPDATES;
        break;
      case DOWNLOADSCHEDULEDUPDATESANDUPLOADNEWFEATURES:
        mode = PreplannedUpdateMode.DOWNLOAD_SCHEDULED_UPDATES_AND_UPLOAD_NEW_FEATURES;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CorePreplannedUpdateMode " + coreMode + " to PreplannedUpdateMode not supported.");
    }
    return mode;
  }

  /**
   * Public-to-core direction of the update mode mapping. For each of the four modes, passing the
   * result back to toPreplannedUpdateMode returns the original value.
   */
  public static CorePreplannedUpdateMode toCorePreplannedUpdateMode(PreplannedUpdateMode mode) {
    CorePreplannedUpdateMode coreMode;
    switch (mode) {
      case NO_UPDATES:
        coreMode = CorePreplannedUpdateMode.NOUPDATES;
        break;
      case SYNC_WITH_FEATURE_SERVICES:
        coreMode = CorePreplannedUpdateMode.SYNCWITHFEATURESERVICES;
        break;
      case DOWNLOAD_SCHEDULED_UPDATES:
        coreMode = CorePreplannedUpdateMode.DOWNLOADSCHEDULEDUPDATES;
        break;
      // The longest mode converts like the shorter ones: only the underscores are removed.
      case DOWNLOAD_SCHEDULED_UPDATES_AND_UPLOAD_NEW_FEATURES:
        coreMode = CorePreplannedUpdateMode.DOWNLOADSCHEDULEDUPDATESANDUPLOADNEWFEATURES;

        break;
      // Reached only by a public mode with no case above; the message names the value and both
      // enum types.
      default:
        throw new UnsupportedOperationException("Conversion from PreplannedUpdateMode " + mode + " to CorePreplannedUpdateMode not supported.");
    }

    return coreMode;
  }

  /**
   * Maps a public colour ramp preset to the core preset. NONE has its own case and maps to the
   * core NONE, so it never reaches the throwing default. DEM_SCREEN and DEM_LIGHT drop their
   * underscores and become DEMSCREEN and DEMLIGHT.
   */
  public static CorePresetColorRampType toCorePresetColorRampType(ColorRamp.PresetType type) {
    CorePresetColorRampType coreType;
    switch (type) {
      case NONE:
        coreType = CorePresetColorRampType.NONE;
        break;
      case ELEVATION:
        coreType = CorePresetColorRampType.ELEVATION;
        break;
      case DEM_SCREEN:
        coreType = CorePresetColorRampType.DEMSCREEN;
        break;
      case DEM_LIGHT:
        coreType = CorePresetColorRampType.DEMLIGHT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from ColorRamp.PresetType " + type + " to CorePresetColorRampType not supported.");
    }
    return coreType;
  }

  /**
   * Converts the public choice of query fields for a service feature table to the core value.
   * IDS_ONLY becomes IDSONLY, MINIMUM is unchanged and LOAD_ALL becomes LOADALL. This class has no
   * method converting the core value back.
   */
  public static CoreQueryFeatureFields toCoreQueryFeatureFields(ServiceFeatureTable.QueryFeatureFields fields) {
    CoreQueryFeatureFields coreFields;
    switch (fields) {
      case IDS_ONLY:
        coreFields = CoreQueryFeatureFields.IDSONLY;
        break;
      case MINIMUM:
        coreFields = CoreQueryFeatureFields.MINIMUM;
        break;
      case LOAD_ALL:
        coreFields = CoreQueryFeatureFields.LOADALL;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from ServiceFeatureTable.QueryFeatureFields " + fields + " to CoreQueryFeatureFields not supported.");
    }
    return coreFields;
  }

  /**
   * Converts core to public only; each core cardinality gains underscores, for example ONETOMANY
   * becomes ONE_TO_MANY. A null argument fails with a NullPointerException from the switch, not
   * with the UnsupportedOperationException of the default.
   */
  public static RelationshipCardinality toRelationshipCardinality(CoreRelationshipCardinality coreCardinality) {
    RelationshipCardinality cardinality;
    switch (coreCardinality) {
      case MANYTOMANY:
        cardinality = RelationshipCardinality.MANY_TO_MANY;
        break;
      case ONETOMANY:
        cardinality = RelationshipCardinality.ONE_TO_MANY;
        break;
      case ONETOONE:
        cardinality = RelationshipCardinality.ONE_TO_ONE;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreRelationshipCardinality " + coreCardinality + " to RelationshipCardinality not supported.");
    }
    return cardinality;
  }

  /**
   * Turns a core violation type into the public RelationshipConstraintViolation. CARDINALITY and
   * ORPHANED keep the same names on both sides.
   */
  public static RelationshipConstraintViolation toRelationshipConstraintViolation(CoreRelationshipConstraintViolationType coreViolation) {
    RelationshipConstraintViolation violation;
    switch (coreViolation) {
      // NONE maps to NONE, so "no violation" comes back as an ordinary value and not as an
      // exception.
      case NONE:
        violation = RelationshipConstraintViolation.NONE;
        break;
      case CARDINALITY:
        violation = RelationshipConstraintViolation.CARDINALITY;
        break;
      case ORPHANED:
        violation = RelationshipConstraintViolation.ORPHANED;
        break;
      // A core violation type without a case above throws here instead of falling back to NONE, so
      // callers never receive NONE in place of an unconverted value.
      default:
        throw new UnsupportedOperationException("Conversion from CoreRelationshipConstraintViolationType " + coreViolation + " to RelationshipConstraintViolation not supported.");
    }
    return violation;
  }
}
