package com.esri.arcgisruntime.internal.arcgisruntime;

import com.esri.arcgisruntime.ApiKeyResource;
import com.esri.arcgisruntime.internal.jni.CoreApiKeyResource;

/**
 * Implementation of ApiKeyResource that wraps a CoreApiKeyResource to provide access to an API Key.
 */
public class ApiKeyResourceAdapter implements ApiKeyResource {

  /**
   * Every call is delegated to this core resource, so the key is stored there and nothing is held
   * on the Java side.
   */
  private final CoreApiKeyResource mCoreAPIKeyResource;

  public ApiKeyResourceAdapter(CoreApiKeyResource coreAPIKeyResource) {
    // The argument is not null-checked here, so a null core resource only fails when the key is
    // first read or written.
    mCoreAPIKeyResource = coreAPIKeyResource;
  }

  /**
   * Wraps CoreApiKeyResource getApiKey() to access to an API Key.
   */
  @Override
  public String getApiKey() {
    return mCoreAPIKeyResource.getApiKey();
  }

  /**
   * Wraps CoreApiKeyResource setApiKey() to set the API Key for an ApiKeyResource.
   */
  @Override
  public void setApiKey(String apiKey) {
    mCoreAPIKeyResource.setApiKey(apiKey);
  }

}
