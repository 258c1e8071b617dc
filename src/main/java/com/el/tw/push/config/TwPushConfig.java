/*
 * Builds the TwPushTool bean when the "tw" profile is active, using the bound TwPushProperties and
 * a RestTemplate taken from the context. appID and pushURL are checked before the tool is
 * constructed.
 */
package com.el.tw.push.config;

import com.el.tw.push.TwPushTool;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

/**
 * The whole class is skipped outside the "tw" profile. EnableConfigurationProperties registers
 * TwPushProperties so it can be injected into pushTool.
 */
@Profile(value = {"tw"})
@Configuration
@EnableConfigurationProperties(value = {TwPushProperties.class})
public class TwPushConfig {

  // Registered only when the context holds no TwPushTool bean.
  @ConditionalOnMissingBean(value = {TwPushTool.class})
  @Bean
  public TwPushTool pushTool(TwPushProperties pushProperties, RestTemplate restTemplate)
      throws Exception {
    // Any exception thrown here fails creation of this bean, which stops the application context
    // from starting.
    if (pushProperties == null) {
      throw new Exception("[TW PUSH] UnConfigured message push, pushProperties is null.");
    }
    // isEmpty treats both null and "" as missing.
    if (StringUtils.isEmpty(pushProperties.getAppID())) {
      throw new Exception("[TW PUSH] UnConfigured message push, appID is null.");
    }
    if (StringUtils.isEmpty(pushProperties.getPushURL())) {
      throw new Exception("[TW PUSH] UnConfigured message push, pushURL is null.");
    }
    // appKey is passed on without any check, so it may be null or empty.
    return new TwPushTool(
        pushProperties.getAppID(),
        pushProperties.getAppKey(),
        pushProperties.getPushURL(),
        restTemplate
    );
  }

}
