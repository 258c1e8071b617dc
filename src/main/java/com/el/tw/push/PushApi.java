package com.el.tw.push;

import com.el.tw.push.mapper.JPushRegistrationMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

public abstract class PushApi {

  @Autowired private JPushRegistrationMapper jPushRegistrationMapper;

  /**
   * Inserts when the lookup is empty, which includes a row whose REGISTRATION was cleared by
   * unbindPush, so that case adds a new row rather than updating.
   */
  protected void registrationPush(String identification, String registration) {
    String reg = jPushRegistrationMapper.queryJPushRegistrationValid(identification);
    if (StringUtils.isEmpty(reg)) {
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
