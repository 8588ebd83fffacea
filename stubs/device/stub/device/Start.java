// The start command's main: runs the Session (the app under Robolectric, driven from stdin) and exits.
package stub.device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Start {
  public static void main(String[] args) {
    Result result = new JUnitCore().run(Session.class);
    for (Failure failure : result.getFailures()) {
      Throwable e = failure.getException();
      Throwable cause = e;
      while (cause.getCause() != null && !(cause instanceof ClassNotFoundException)) {
        cause = cause.getCause();
      }
      if (e instanceof IllegalStateException && String.valueOf(e.getMessage()).startsWith("The launcher")) {
        System.out.println(e.getMessage());
      } else if (cause instanceof ClassNotFoundException) {
        System.out.println("The app is not built yet: " + cause.getMessage());
      } else {
        e.printStackTrace();
      }
    }
    System.out.flush();
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
