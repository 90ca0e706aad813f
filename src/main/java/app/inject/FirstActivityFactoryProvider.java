package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class FirstActivityFactoryProvider implements f.a.a_2
{
    public final AppComponentImpl component;

    @Override
    public Object a()
    {
        return component.new FirstActivityFactory(null);
    }

    public FirstActivityFactoryProvider(AppComponentImpl component)
    {
        this.component = component;
    }
}
