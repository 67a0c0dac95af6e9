// Stands in for Kawa's gnu.mapping.CallContext: a call's matched arguments.
package gnu.mapping;

public class CallContext
{
  public Object value1, value2, value3, value4;
  public Object[] values;
  public Object proc;
  // The number of arguments matched, or 5 for all of them in values.
  public int pc;
}
