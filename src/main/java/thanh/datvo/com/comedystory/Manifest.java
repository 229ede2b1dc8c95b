/*
 * Holds the app's C2D_MESSAGE permission name as a constant.
 */
package thanh.datvo.com.comedystory;

public final class Manifest {
  public final static class permission {
    public final static String C2D_MESSAGE="thanh.datvo.com.comedystory.permission.C2D_MESSAGE";
  }
}
