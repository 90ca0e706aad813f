package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class NetworkComponentFifthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.NetworkComponent component;

    @Override
    public Object a()
    {
        return component.new FifthFragmentFactory(null);
    }

    public NetworkComponentFifthFragmentProvider(AppComponentImpl.NetworkComponent component)
    {
        this.component = component;
    }
}
