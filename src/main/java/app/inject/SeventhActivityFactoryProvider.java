package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class SeventhActivityFactoryProvider implements f.a.a_2
{
    public final AppComponentImpl component;

    @Override
    public Object a()
    {
        return component.new SeventhActivityFactory(null);
    }

    public SeventhActivityFactoryProvider(AppComponentImpl component)
    {
        this.component = component;
    }
}
