/*
 * Turns two int values into a display string.
 */
package app.view.callback;

public interface TextFormatter {

    String format(int val1,int val2);
}
