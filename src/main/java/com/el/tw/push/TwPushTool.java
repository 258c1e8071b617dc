/*
 * Holds the application ID, key, push endpoint URL and RestTemplate used for pushing, each set
 * once in the constructor and final afterwards.
 */
package com.el.tw.push;

import org.springframework.web.client.RestTemplate;

public class TwPushTool {

  private final String appID;
  private final String appKey;
  private final String pushURL;
  private final RestTemplate restTemplate;

  public TwPushTool(String appID, String appKey, String pushURL, RestTemplate restTemplate) {
    this.appID = appID;
    this.appKey = appKey;
    this.pushURL = pushURL;
    this.restTemplate = restTemplate;
  }

}
