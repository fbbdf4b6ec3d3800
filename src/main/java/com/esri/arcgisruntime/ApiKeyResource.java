package com.esri.arcgisruntime;

/**
 * Defines the properties and behaviors of a modern API key resource.
 */
public interface ApiKeyResource {


    /**
     * Gets the API key.
     *
     * @return API key
     */
    String getApiKey();


    /**
     * Sets the API key.
     *
     * @param apiKey     the API key
     */
    void setApiKey(String apiKey);
}
