package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class ScreenComponentSixthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.ScreenComponent component;

    @Override
    public Object a()
    {
        return component.new SixthFragmentFactory(null);
    }

    public ScreenComponentSixthFragmentProvider(AppComponentImpl.ScreenComponent component)
    {
        this.component = component;
    }
}
