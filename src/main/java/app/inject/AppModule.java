/*
 * Declares no members; the provides factories only require a non-null instance.
 */
package app.inject;

public class AppModule
{
}
