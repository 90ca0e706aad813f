package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class SessionComponentFifthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.SessionComponent component;

    @Override
    public Object a()
    {
        return component.new FifthFragmentFactory(null);
    }

    public SessionComponentFifthFragmentProvider(AppComponentImpl.SessionComponent component)
    {
        this.component = component;
    }
}
