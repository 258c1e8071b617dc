/*
 * Maps POST, DELETE and GET on /push/registration to the inherited PushApi operations, which bind,
 * unbind and look up the registration ID for one identification.
 */
package com.el.tw.push;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/push/registration")
public class PushController extends PushApi {

  /**
   * Both parameters are required, so Spring answers a request missing either one with 400 before
   * registrationPush runs.
   */
  @PostMapping
  public void register(@RequestParam String identification, @RequestParam String registration) {
    registrationPush(identification, registration);
  }

  @DeleteMapping
  public void unbind(@RequestParam String identification) {
    unbindPush(identification);
  }

  /**
   * The returned String becomes the response body as is, and the test expects an empty body after
   * unbinding.
   */
  @GetMapping
  public String find(@RequestParam String identification) {
    return findRegistration(identification);
  }

}
