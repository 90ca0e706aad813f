package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class DeviceComponentFirstFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.DeviceComponent component;

    @Override
    public Object a()
    {
        return component.new FirstFragmentFactory(null);
    }

    public DeviceComponentFirstFragmentProvider(AppComponentImpl.DeviceComponent component)
    {
        this.component = component;
    }
}
