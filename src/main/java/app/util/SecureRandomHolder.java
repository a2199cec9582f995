/*
 * Holds one process-wide SecureRandom that every caller shares through RANDOM.
 */
package app.util;

import java.security.SecureRandom;

public abstract class SecureRandomHolder
{
  public static final SecureRandom RANDOM = new SecureRandom ();
}
