package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class DeviceComponentFifthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.DeviceComponent component;

    @Override
    public Object a()
    {
        return component.new FifthFragmentFactory(null);
    }

    public DeviceComponentFifthFragmentProvider(AppComponentImpl.DeviceComponent component)
    {
        this.component = component;
    }
}
