/*
 * Boots the Spring Boot application, with component scanning and auto-configuration rooted at this
 * package.
 */
package cn.dalsavik;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the service.
 */
@SpringBootApplication
public class BpmApplication {

  public static void main(String[] args) {
    SpringApplication.run(BpmApplication.class, args);
  }

}
