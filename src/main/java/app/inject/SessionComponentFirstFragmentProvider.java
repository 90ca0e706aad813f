package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class SessionComponentFirstFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.SessionComponent component;

    @Override
    public Object a()
    {
        return component.new FirstFragmentFactory(null);
    }

    public SessionComponentFirstFragmentProvider(AppComponentImpl.SessionComponent component)
    {
        this.component = component;
    }
}
