package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class HostComponentSecondFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.HostComponent component;

    @Override
    public Object a()
    {
        return component.new SecondFragmentFactory(null);
    }

    public HostComponentSecondFragmentProvider(AppComponentImpl.HostComponent component)
    {
        this.component = component;
    }
}
