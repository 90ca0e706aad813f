package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class DatabaseComponentSecondFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.DatabaseComponent component;

    @Override
    public Object a()
    {
        return component.new SecondFragmentFactory(null);
    }

    public DatabaseComponentSecondFragmentProvider(AppComponentImpl.DatabaseComponent component)
    {
        this.component = component;
    }
}
