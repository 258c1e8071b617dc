/*
 * Holds the tw.push settings (application ID, key and push URL) as bean properties that Spring
 * Boot fills through the setters, and any key left unset stays null.
 */
package com.el.tw.push.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "tw.push")
public class TwPushProperties {

  private String appID;
  private String appKey;
  private String pushURL;

  public String getAppID() {
    return appID;
  }

  public void setAppID(String appID) {
    this.appID = appID;
  }

  public String getAppKey() {
    return appKey;
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  public String getPushURL() {
    return pushURL;
  }

  public void setPushURL(String pushURL) {
    this.pushURL = pushURL;
  }

}
