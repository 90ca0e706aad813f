package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class ActivityComponentSixthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.ActivityComponent component;

    @Override
    public Object a()
    {
        return component.new SixthFragmentFactory(null);
    }

    public ActivityComponentSixthFragmentProvider(AppComponentImpl.ActivityComponent component)
    {
        this.component = component;
    }
}
