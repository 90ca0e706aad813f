package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class ServiceComponentFifthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.ServiceComponent component;

    @Override
    public Object a()
    {
        return component.new FifthFragmentFactory(null);
    }

    public ServiceComponentFifthFragmentProvider(AppComponentImpl.ServiceComponent component)
    {
        this.component = component;
    }
}
