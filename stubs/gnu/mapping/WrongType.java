// Stands in for Kawa's gnu.mapping.WrongType: an argument a procedure refused.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  /**
   * This stub keeps only the message, unlike Kawa's, which also keeps the procedure name and
   * argument as fields.
   */
  public WrongType(ClassCastException cause, String procname, int argNumber, Object arg)
  {
    super("argument " + argNumber + " (" + arg + ") to " + procname + " has the wrong type", cause);
  }
}
