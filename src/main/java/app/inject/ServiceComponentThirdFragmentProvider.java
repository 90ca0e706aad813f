package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class ServiceComponentThirdFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.ServiceComponent component;

    @Override
    public Object a()
    {
        return component.new ThirdFragmentFactory(null);
    }

    public ServiceComponentThirdFragmentProvider(AppComponentImpl.ServiceComponent component)
    {
        this.component = component;
    }
}
