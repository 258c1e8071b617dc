/*
 * Drives the registration endpoints through MockMvc for one identification, checking what GET
 * returns after each step. Because MockMvc runs on the test thread, @Transactional rolls back the
 * rows for u1 when the test ends.
 */
package com.el.tw.push;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class PushControllerTest {

  @Autowired private MockMvc mockMvc;

  /**
   * No status is asserted here, so a POST that fails only shows up at the next expectFound.
   */
  private void register(String registration) throws Exception {
    mockMvc.perform(post("/push/registration")
        .param("identification", "u1").param("registration", registration));
  }

  private void expectFound(String registration) throws Exception {
    mockMvc.perform(get("/push/registration").param("identification", "u1"))
        .andExpect(content().string(registration));
  }

  @Test
  void registersUpdatesUnbindsAndRegistersAgain() throws Exception {
    register("r1");
    expectFound("r1");
    // After a second registration for u1, the lookup must return r2 rather than r1.
    register("r2");
    expectFound("r2");
    mockMvc.perform(delete("/push/registration").param("identification", "u1"));
    // Unbinding leaves an empty body, and registering again with r3 must still work afterwards.
    expectFound("");
    register("r3");
    expectFound("r3");
  }

}
