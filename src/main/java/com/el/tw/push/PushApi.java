package com.el.tw.push;

import com.el.tw.push.mapper.JPushRegistrationMapper;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class PushApi {

  @Autowired private JPushRegistrationMapper jPushRegistrationMapper;

  /**
   * Inserts only when no row matches the identification; otherwise updates, which includes a row
   * whose REGISTRATION was cleared by unbindPush.
   */
  protected void registrationPush(String identification, String registration) {
    if (jPushRegistrationMapper.queryJPushRegistrationAll(identification).isEmpty()) {
      jPushRegistrationMapper.addJPushRegistrationId(registration, identification);
    } else {
      jPushRegistrationMapper.updateJPushRegistrationId(registration, identification);
    }
  }

  /**
   * Only REGISTRATION is cleared; PUSH_STATUS keeps its value.
   */
  protected void unbindPush(String identification) {
    jPushRegistrationMapper.cleanJPushRegistrationId(identification);
  }

  protected String findRegistration(String identification) {
    return jPushRegistrationMapper.queryJPushRegistrationValid(identification);
  }

}
