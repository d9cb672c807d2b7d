/*
 * Abstract holder of two mutable String fields, name and value, with no methods.
 */
package app.stats.ui;

public abstract class LabeledValue {
    public String name;
    public String value;
}
