package example;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/** The example host: plays the core SDK and an app, and runs every module's jobs. Started by the README's command. */
@RunWith(Suite.class)
@Suite.SuiteClasses({LandaLioExample.class, AuthExample.class, HelpersExample.class})
public class HostExample {
}
