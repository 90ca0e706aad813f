package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class DatabaseComponentFifthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.DatabaseComponent component;

    @Override
    public Object a()
    {
        return component.new FifthFragmentFactory(null);
    }

    public DatabaseComponentFifthFragmentProvider(AppComponentImpl.DatabaseComponent component)
    {
        this.component = component;
    }
}
