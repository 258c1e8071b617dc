/*
 * Boots the Spring Boot application and registers the MyBatis mapper interfaces found in the
 * mapper package.
 */
package com.el.tw.push;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.client.RestTemplate;

@MapperScan("com.el.tw.push.mapper")
@SpringBootApplication
public class PushApplication {

  public static void main(String[] args) {
    SpringApplication.run(PushApplication.class, args);
  }

  /**
   * A single default RestTemplate, available for injection wherever outbound HTTP calls are made.
   */
  @Bean
  public RestTemplate restTemplate() {
    return new RestTemplate();
  }

}
