package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class PanelComponentSecondFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.PanelComponent component;

    @Override
    public Object a()
    {
        return component.new SecondFragmentFactory(null);
    }

    public PanelComponentSecondFragmentProvider(AppComponentImpl.PanelComponent component)
    {
        this.component = component;
    }
}
