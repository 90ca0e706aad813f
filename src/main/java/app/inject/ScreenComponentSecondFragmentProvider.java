package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class ScreenComponentSecondFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.ScreenComponent component;

    @Override
    public Object a()
    {
        return component.new SecondFragmentFactory(null);
    }

    public ScreenComponentSecondFragmentProvider(AppComponentImpl.ScreenComponent component)
    {
        this.component = component;
    }
}
