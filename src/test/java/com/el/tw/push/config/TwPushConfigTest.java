/*
 * Loads TwPushConfig in isolated contexts with only a RestTemplate bean and the tw profile. With
 * an app ID and a push URL set, it must yield one TwPushTool; if either is missing, startup must
 * fail with a message naming the null setting.
 */
package com.el.tw.push.config;

import static org.assertj.core.api.Assertions.assertThat;

import com.el.tw.push.TwPushTool;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.web.client.RestTemplate;

class TwPushConfigTest {

  /**
   * withPropertyValues returns a new runner, so keys added in one test or run don't carry over to
   * the next.
   */
  private final ApplicationContextRunner runner = new ApplicationContextRunner()
      .withUserConfiguration(TwPushConfig.class)
      .withBean(RestTemplate.class)
      .withPropertyValues("spring.profiles.active=tw");

  @Test
  void buildsToolFromSettings() {
    // app-key is left unset, so a missing key must not stop the tool from being built.
    runner.withPropertyValues("tw.push.app-id=app", "tw.push.push-url=http://localhost/push")
        .run(context -> assertThat(context).hasSingleBean(TwPushTool.class));
  }

  @Test
  void refusesBlankAppIDOrPushURL() {
    runner.withPropertyValues("tw.push.push-url=http://localhost/push")
        .run(context -> assertThat(context).getFailure().hasStackTraceContaining("appID is null"));
    runner.withPropertyValues("tw.push.app-id=app")
        .run(context -> assertThat(context).getFailure().hasStackTraceContaining("pushURL is null"));
  }

}
