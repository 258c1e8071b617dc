/*
 * Runs JPushRegistrationMapper against the real datasource inside a rolled-back transaction. It
 * inserts three registrations, then checks lookup by one identification, lookup by a list, the
 * existence check and the cleanup.
 */
package com.el.tw.push.mapper;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class JPushRegistrationMapperTest {

  @Autowired private JPushRegistrationMapper mapper;

  @Test
  void queriesRegistrations() {
    // Arguments are the registration and then the identification, which is why querying by a
    // returns ra.
    mapper.addJPushRegistrationId("ra", "a");
    mapper.addJPushRegistrationId("rb", "b");
    mapper.addJPushRegistrationId("rc", "c");
    assertThat(mapper.queryJPushRegistrationAll("a")).containsExactly("ra");
    // The identifications are passed already wrapped in single quotes.
    assertThat(mapper.queryJPushRegistrationId(List.of("'a'", "'b'")))
        .containsExactlyInAnyOrder("ra", "rb");
    assertThat(mapper.queryJPushRegistrationCount("a")).isTrue();
    // queryJPushRegistrationCount returns true while a row for a exists and false once
    // cleanJPushRegistrationId has removed it.
    mapper.cleanJPushRegistrationId("a");
    assertThat(mapper.queryJPushRegistrationCount("a")).isFalse();
  }

}
