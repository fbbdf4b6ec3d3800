package com.esri.arcgisruntime.arcade;

/**
 * A profile is a set of allowed Arcade Services. For example, what Arcade constructs, methods and entity models are
 * allowed to be used.
 * <p>
 * For instance, Unrestricted profile does not have any restrictions, thus, it allows unrestricted access to different
 * Arcade services available in the ArcGIS Runtime SDK.
 */
public enum ArcadeProfile {
    /**
     * Converted through CoreEnumConverter by ArcadeEvaluator and ArcadeConsoleMessageContext. A
     * constant added here needs a matching mapping in both conversion directions.
     */
    RESTRICTED, UNRESTRICTED, ALIAS, ATTRIBUTE_RULE_CALCULATION, ATTRIBUTE_RULE_CONSTRAINT, ATTRIBUTE_RULE_VALIDATION,
    CONSTRAINT, DASHBOARD_FORMATTING, DASHBOARD_DATA, DICTIONARY_RENDERER, FEATURE_Z, FIELD_CALCULATION,
    FIELD_MAPPING, GEOANALYTICS, LABELING, LAYOUT, MEASURE_VISUALIZATION, POPUP, VELOCITY, VISUALIZATION,
    GEOTRIGGER_NOTIFICATION,FORM_CALCULATION, TASK, POPUP_ELEMENT, LOCATION_UPDATE_CONSTRAINT
}
